// Stand-in for the payment SDK's RedirectAction (com.adyen.checkout), an AAR that is not on Maven Central.
// Only the data the app carries between screens: where a 3-D Secure redirect sends the shopper.
package com.adyen.checkout.components.model.payments.response;

import android.os.Parcel;
import android.os.Parcelable;

public class RedirectAction implements Parcelable {
    private String type;
    private String paymentData;
    private String paymentMethodType;
    private String method;
    private String url;

    public RedirectAction() {
    }

    protected RedirectAction(Parcel in) {
        type = in.readString();
        paymentData = in.readString();
        paymentMethodType = in.readString();
        method = in.readString();
        url = in.readString();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPaymentData() {
        return paymentData;
    }

    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(paymentData);
        dest.writeString(paymentMethodType);
        dest.writeString(method);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RedirectAction> CREATOR = new Creator<RedirectAction>() {
        @Override
        public RedirectAction createFromParcel(Parcel in) {
            return new RedirectAction(in);
        }

        @Override
        public RedirectAction[] newArray(int size) {
            return new RedirectAction[size];
        }
    };
}
