/*
 * Host contract for cropping: supplies settings and activity, receives success, cancel or failure
 * callbacks.
 */
package com.lvrenyang.photocropper;

import android.app.Activity;
import android.net.Uri;

public interface CropHandler {
    CropParams getCropParams();
    void onPhotoCropped(Uri uri);
    void onCropCancel();
    void onCropFailed(String message);
    Activity getContext();
}
