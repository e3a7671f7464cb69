/*
 * Supplies the picture picker's parameter style and a crop-screen style built from it, so both
 * screens share bar and title colours from one place.
 */
package com.quaviren.dldp.selpic;

import android.content.Context;

import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;

/**
 * The picture picker's look: the library's dark WeChat-like style (its own texts and icons).
 */
public class PicSelectUtil {

    public static PictureParameterStyle getWeChatStyle(Context context) {
        PictureParameterStyle style = PictureParameterStyle.ofNewStyle();
        // The navigation bar takes the status bar colour, so the crop style built below also gets
        // one colour for both bars.
        style.pictureNavBarColor = style.pictureStatusBarColor;
        return style;
    }

    /** The crop screen in the same colours; isChangeStatusBarFontColor as the picker style says. */
    public static PictureCropParameterStyle getCropParameterStyle(Context context, boolean isChangeStatusBarFontColor) {
        // Building from getWeChatStyle means any change made there reaches the crop screen too.
        PictureParameterStyle style = getWeChatStyle(context);
        return new PictureCropParameterStyle(style.pictureTitleBarBackgroundColor, style.pictureStatusBarColor,
                style.pictureNavBarColor, style.pictureTitleTextColor, isChangeStatusBarFontColor);
    }
}
