package com.lvrenyang.photocropper;

/** 裁剪图片的参数（CropHandler.getCropParams） */
public class CropParams {
}
