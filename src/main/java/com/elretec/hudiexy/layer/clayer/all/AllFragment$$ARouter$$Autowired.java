/*
 * inject copies the "title" argument into AllFragment.title, keeping the field's current value
 * when the key is absent. The fragment must have arguments, or getArguments().getString throws.
 */
package com.elretec.hudiexy.layer.clayer.all;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills AllFragment's @Autowired fields from its route extras (ARouter's generated form). */
public class AllFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllFragment substitute = (AllFragment)target;
    substitute.title = substitute.getArguments().getString("title", substitute.title);
  }
}
