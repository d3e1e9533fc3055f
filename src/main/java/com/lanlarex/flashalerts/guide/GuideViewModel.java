/*
 * Holds the guide list's feature, rejects a null one and registers it with addFeature;
 * GuideFragment writes the four guides into it.
 */
package com.lanlarex.flashalerts.guide;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GuideFeature;
import unnamed.BaseViewModel;

public final class GuideViewModel extends BaseViewModel {
   public final GuideFeature guideFeature;

   public GuideViewModel(GuideFeature guideFeature) {
      super();
      Intrinsics.checkNotNullParameter(guideFeature, "guideFeature");
      this.guideFeature = guideFeature;
      addFeature(guideFeature);
   }
}
