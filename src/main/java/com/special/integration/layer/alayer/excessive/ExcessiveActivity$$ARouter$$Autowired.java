/*
 * Copies the "isWelcome" string extra of an ExcessiveActivity's intent into its isWelcome field.
 * When the intent carries no extras, or has no such key, the field keeps the value it already had.
 */
package com.special.integration.layer.alayer.excessive;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills ExcessiveActivity's @Autowired fields from its route extras (ARouter's generated form). */
public class ExcessiveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException unless target is an ExcessiveActivity.
    ExcessiveActivity substitute = (ExcessiveActivity)target;
    substitute.isWelcome = substitute.getIntent().getExtras() == null ? substitute.isWelcome : substitute.getIntent().getExtras().getString("isWelcome", substitute.isWelcome);
  }
}
