/*
 * Copies the "title" argument from the target fragment's arguments Bundle into its title field;
 * the target must be a MemoFragment, or the cast throws.
 */
package com.elretec.hudiexy.layer.clayer.memo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills MemoFragment's @Autowired fields from its route extras (ARouter's generated form). */
public class MemoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemoFragment substitute = (MemoFragment)target;
    // Bundle.getString with a default keeps the field's current value when the key is missing or
    // holds null.
    substitute.title = substitute.getArguments().getString("title", substitute.title);
  }
}
