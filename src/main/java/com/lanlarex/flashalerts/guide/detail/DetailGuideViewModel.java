/*
 * Holds the detail screen's feature, rejects a null one and registers it with addFeature;
 * DetailGuideFragment stores the opened guide's text in its content and reads it back.
 */
package com.lanlarex.flashalerts.guide.detail;

import kotlin.jvm.internal.Intrinsics;

import unnamed.DetailGuideFeature;
import unnamed.BaseViewModel;

public final class DetailGuideViewModel extends BaseViewModel {
   public final DetailGuideFeature detailGuideFeature;

   public DetailGuideViewModel(DetailGuideFeature detailGuideFeature) {
      super();
      Intrinsics.checkNotNullParameter(detailGuideFeature, "detailGuideFeature");
      this.detailGuideFeature = detailGuideFeature;
      addFeature(detailGuideFeature);
   }
}
