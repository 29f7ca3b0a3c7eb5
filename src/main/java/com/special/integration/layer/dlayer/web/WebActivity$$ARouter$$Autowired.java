/*
 * Copies the "content" and "title" string extras of a WebActivity's intent into its fields of the
 * same names. Each field keeps the value it had when the intent has no extras or lacks that key.
 */
package com.special.integration.layer.dlayer.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills WebActivity's @Autowired fields from its route extras (ARouter's generated form). */
public class WebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebActivity substitute = (WebActivity)target;
    // Each field is read on its own, so a key that is present is applied even if the other key is
    // absent.
    substitute.content = substitute.getIntent().getExtras() == null ? substitute.content : substitute.getIntent().getExtras().getString("content", substitute.content);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
