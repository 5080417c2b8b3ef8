/*
 * Builds in-app message display adapters, choosing the adapter kind from the classId fixed at
 * construction. createAdapter casts the message content to the display-content type for that kind.
 * It throws IllegalArgumentException when the content is null, and the cast throws
 * ClassCastException when the content is of another type. Ids 0 to 3 give HTML, banner,
 * full-screen and Airship layout adapters, and any other id gives a modal adapter. Full-screen and
 * modal both build a ModalAdapter from the content's media, told apart by a trailing 1 or 0.
 */
package com.urbanairship.iam.html;

import androidx.compose.ui.text.MultiParagraphKt;

import com.urbanairship.UAirship;
import com.urbanairship.iam.DisplayContent;
import com.urbanairship.iam.InAppMessage;
import com.urbanairship.iam.banner.BannerAdapter;
import com.urbanairship.iam.banner.BannerDisplayContent;
import com.urbanairship.iam.fullscreen.FullScreenDisplayContent;
import com.urbanairship.iam.layout.AirshipLayoutDisplayAdapter;
import com.urbanairship.iam.layout.AirshipLayoutDisplayContent;
import com.urbanairship.iam.modal.ModalAdapter;
import com.urbanairship.iam.modal.ModalDisplayContent;

import java.util.HashMap;

/**
 * HTML adapter factory.
 *
 * @hide
 */
public final class HtmlAdapterFactory {
    // Selects which kind of adapter this factory creates.
    public final int classId;

    public HtmlAdapterFactory(int classId) {
        this.classId = classId;
    }

    public final MultiParagraphKt createAdapter(InAppMessage inAppMessage) {
        switch (this.classId) {
            case 0:
                // The conditional yields content either way, so a null content simply reaches the
                // null check below and leads to the exception.
                HtmlDisplayContent htmlDisplayContent = (HtmlDisplayContent) (inAppMessage.content != null ? inAppMessage.content : null);
                if (htmlDisplayContent != null) {
                    return new HtmlDisplayAdapter(inAppMessage, htmlDisplayContent);
                }
                throw new IllegalArgumentException("Invalid message for adapter: " + inAppMessage);
            case 1:
                HashMap cachedContainerIds = BannerAdapter.cachedContainerIds;
                BannerDisplayContent bannerDisplayContent = (BannerDisplayContent) (inAppMessage.content != null ? inAppMessage.content : null);
                if (bannerDisplayContent != null) {
                    return new BannerAdapter(inAppMessage, bannerDisplayContent);
                }
                throw new IllegalArgumentException("Invalid message for adapter: " + inAppMessage);
            case 2:
                Object obj = null;
                FullScreenDisplayContent fullScreenDisplayContent = (FullScreenDisplayContent) ((inAppMessage.content != null ? inAppMessage.content :
                        obj));
                if (fullScreenDisplayContent != null) {
                    // The trailing 1 separates this full-screen ModalAdapter from the plain modal
                    // one built with 0 in the default branch.
                    return new ModalAdapter(inAppMessage, fullScreenDisplayContent.media, 1);
                }
                throw new IllegalArgumentException("Invalid message for adapter: " + inAppMessage);
            case 3:
                AirshipLayoutDisplayContent airshipLayoutDisplayContent = (AirshipLayoutDisplayContent) (inAppMessage.content != null ? inAppMessage.content : null);
                if (airshipLayoutDisplayContent != null) {
                    // Reads the URL allow list from the shared UAirship instance each time an
                    // adapter is created.
                    return new AirshipLayoutDisplayAdapter(inAppMessage, airshipLayoutDisplayContent, UAirship.shared().urlAllowList);
                }
                throw new IllegalArgumentException("Invalid message for adapter: " + inAppMessage);
            // Any classId outside 0 to 3, including negative values, lands here and builds a modal
            // adapter.
            default:
                ModalDisplayContent modalDisplayContent = (ModalDisplayContent) (inAppMessage.content != null ? inAppMessage.content : null);
                if (modalDisplayContent != null) {
                    return new ModalAdapter(inAppMessage, modalDisplayContent.media, 0);
                }
                throw new IllegalArgumentException("Invalid message for adapter: " + inAppMessage);
        }
    }
}
