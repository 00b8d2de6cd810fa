package com.tencent.wesing.pickphoto.multipick;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Injector that fills RecordPreviewPictureChooseActivity.bundle from the parcelable extra
 * "extra_bundle" (the picker's arguments, as its callers build them). A missing extra leaves null,
 * which the activity then replaces with the intent extras.
 */
public class RecordPreviewPictureChooseActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    RecordPreviewPictureChooseActivity substitute = (RecordPreviewPictureChooseActivity) target;
    substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("extra_bundle");
  }
}
