/*
 * Forwards a dialog button click, together with two objects captured at construction, to one of
 * seventeen static handlers spread over many screen classes. The int given to the constructor
 * picks the handler in onClick. f$0 and f$1 are cast there to the types that handler expects and
 * passed first, followed by the dialog and the clicked button index. Because the casts run only on
 * click, pairing an id with objects of the wrong types goes unnoticed when the listener is built
 * and throws ClassCastException when the button is pressed.
 */
package com.pelvarel.mobileapp.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.pelvarel.mobileapp.universalapplication.screens.addeditpayment.AddEditPaymentFragment;
import com.pelvarel.mobileapp.universalapplication.screens.addeditpayment.revamp.AddEditPaymentRevampFragment;
import com.pelvarel.mobileapp.universalapplication.screens.addeditpayment.revamp.editPaymentCard.EditPaymentCardsRevampFragment;
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.CCoreCheckoutFlowFragment;
import com.pelvarel.mobileapp.universalapplication.screens.completeaccountsso.finish.FinishAccountFragment;
import com.pelvarel.mobileapp.universalapplication.screens.createaccount.CreateAccountFragment;
import com.pelvarel.mobileapp.universalapplication.screens.createaccount.activateaccount.ActivateAccountFragment;
import com.pelvarel.mobileapp.universalapplication.screens.helpcontact.HelpFragment;
import com.pelvarel.mobileapp.universalapplication.screens.launchreservationresult.LaunchReservationResultFragment;
import com.pelvarel.mobileapp.universalapplication.screens.loyaltymerge.completeaccount.LoyaltyMergeCompleteAccountFragment;
import com.pelvarel.mobileapp.universalapplication.screens.messagecenter.inbox.MessageCenterInboxFragment;
import com.pelvarel.mobileapp.universalapplication.screens.messagecenter.inbox.MessageCenterInboxFragment$createMessageViewAdapter$1;
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservationresults.ReservationResultsFragment;
import com.pelvarel.mobileapp.universalapplication.screens.otp.phonenumber.OtpPhoneNumberFragment;
import com.pelvarel.mobileapp.universalapplication.screens.signin.SignInFragment;
import com.pelvarel.mobileapp.universalapplication.utils.europe.CountryConfig;
import com.pelvarel.mobileapp.universalapplication.utils.europe.CountryConfigListener;
import com.pelvarel.mobileapp.webservice.models.PaymentWS;
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS;
import com.urbanairship.messagecenter.Message;

import java.util.HashMap;
import java.util.List;

public final /* synthetic */ class SetDefaultDialogFragment$$ExternalSyntheticLambda2 implements DialogInterface.OnClickListener {
    /**
     * Chooses the handler: 0 to 15 each have their own case, and any other value falls to the
     * CountryConfig handler.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * First captured argument; its required type depends on the id, for example a
     * SetDefaultDialogFragment for 0 but a List for 4.
     */
    public final /* synthetic */ Object f$0;
    /**
     * Second captured argument, passed after f$0; a null here passes its cast without error and is
     * handed on as null.
     */
    public final /* synthetic */ Object f$1;

    public /* synthetic */ SetDefaultDialogFragment$$ExternalSyntheticLambda2(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.$r8$classId) {
            case 0:
                // For id 0 the second object must be a boolean[]; the handler receives the array
                // reference itself, not a copy of its values.
                SetDefaultDialogFragment.$r8$lambda$ct3PZ0hKRTxOQSd00YTuHcmcC_o((SetDefaultDialogFragment) this.f$0, (boolean[]) this.f$1, dialogInterface, i);
                return;
            case 1:
                AddEditPaymentFragment.$r8$lambda$kcR1KS0mrbHx90EMFLUgvrH4OKM((AddEditPaymentFragment) this.f$0, (PaymentWS) this.f$1, dialogInterface, i);
                return;
            case 2:
                AddEditPaymentRevampFragment.$r8$lambda$o7YL6kGLungzUwxQLEfBQcUiE_c((AddEditPaymentRevampFragment) this.f$0, (PaymentWS) this.f$1, dialogInterface, i);
                return;
            case 3:
                // The argument order is reversed relative to most cases: the activity comes first
                // and the fragment second, so f$0 and f$1 must be supplied in that order.
                EditPaymentCardsRevampFragment.$r8$lambda$sJ4PTXJYgv09_QOLZ8oZvUJvrQw((FragmentActivity) this.f$0, (EditPaymentCardsRevampFragment) this.f$1, dialogInterface, i);
                return;
            case 4:
                // Case 4 also puts the non-fragment object first: a raw List in f$0 and the
                // fragment in f$1, and the List's element type is never checked here.
                CCoreCheckoutFlowFragment.$r8$lambda$HVGQjjdxqYiOJovMNEVmN59_9lM((List) this.f$0, (CCoreCheckoutFlowFragment) this.f$1, dialogInterface, i);
                return;
            case 5:
                FinishAccountFragment.$r8$lambda$H09baiuu_4spHw7ENaxeA7n8qdg((FinishAccountFragment) this.f$0, (Intent) this.f$1, dialogInterface, i);
                return;
            case 6:
                CreateAccountFragment.$r8$lambda$gcrl6P6ar8ROCyMx4jpb6LJE5P4((CreateAccountFragment) this.f$0, (FragmentActivity) this.f$1, dialogInterface, i);
                return;
            case 7:
                ActivateAccountFragment.$r8$lambda$ErI9s5wgnWIioaaiwJFilLpSA0E((ActivateAccountFragment) this.f$0, (Intent) this.f$1, dialogInterface, i);
                return;
            case 8:
                ActivateAccountFragment.$r8$lambda$IcyhdDIC2VMTakmy__mNhkD2wm8((ActivateAccountFragment) this.f$0, (FragmentActivity) this.f$1, dialogInterface, i);
                return;
            case 9:
                HelpFragment.$r8$lambda$D_bLp5rF2UnHNh4_RDph2pecSP0((HelpFragment) this.f$0, (Intent) this.f$1, dialogInterface, i);
                return;
            case 10:
                // Neither object is a fragment here: f$0 must be an AlertDialog.Builder and f$1 a
                // HashMap.
                LaunchReservationResultFragment.$r8$lambda$IvhMd5VFP7DcrFKbAFjDeBrG4e0((AlertDialog.Builder) this.f$0, (HashMap) this.f$1, dialogInterface, i);
                return;
            case 11:
                LoyaltyMergeCompleteAccountFragment.$r8$lambda$REIOORCubuVW8o9dEp0ZTRHifCE((LoyaltyMergeCompleteAccountFragment) this.f$0, (Intent) this.f$1, dialogInterface, i);
                return;
            case 12:
                // The target is on MessageCenterInboxFragment$createMessageViewAdapter$1 and
                // receives the Message first and the inbox fragment second.
                MessageCenterInboxFragment$createMessageViewAdapter$1.$r8$lambda$Bh1s0NBJqueCKI_Jf3XlBt78U5A((Message) this.f$0, (MessageCenterInboxFragment) this.f$1, dialogInterface, i);
                return;
            case 13:
                ReservationResultsFragment.$r8$lambda$U6jYpsR8YYOMCgdjVo_dutEPdko((ReservationResultsFragment) this.f$0, (ReleaseCalendarProductWS) this.f$1, dialogInterface, i);
                return;
            case 14:
                OtpPhoneNumberFragment.$r8$lambda$IZ52Uo03mtqQEpmaPeyvAemxRJA((OtpPhoneNumberFragment) this.f$0, (String) this.f$1, dialogInterface, i);
                return;
            case 15:
                SignInFragment.$r8$lambda$0gWbw6VWS_WtUp_xwFVIID80g_U((SignInFragment) this.f$0, (Intent) this.f$1, dialogInterface, i);
                return;
            // Reached for id 16 and for any id outside 0 to 15; f$0 must be a Context and f$1 a
            // CountryConfigListener.
            default:
                CountryConfig.$r8$lambda$kxwzyAUTLEo9LnS3TroMe2JJrME((Context) this.f$0, (CountryConfigListener) this.f$1, dialogInterface, i);
                return;
        }
    }
}
