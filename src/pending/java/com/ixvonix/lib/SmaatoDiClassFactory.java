/*
 * Maps an integer id to one Smaato DI provider call, so a single class covers many ClassFactory
 * registrations, each under its own id. Each instance is bound to one id at construction. get
 * forwards its DiConstructor to the static method chosen for that id and returns whatever that
 * method builds. Ids 0 to 28 each name a distinct method; any other id, including negative ones,
 * falls to the default.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.core.ub.UbCommonInterface;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.iahb.IahbModuleInterface;
import com.smaato.sdk.interstitial.injections.InterstitialModuleInterface;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;

/**
 * A ClassFactory implementation for DI registers
 * in com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface
 * com.smaato.sdk.nativead.injections.NativeModuleInterface
 * com.smaato.sdk.iahb.IahbModuleInterface
 * com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer
 * com.smaato.sdk.interstitial.injections.InterstitialModuleInterface
 * com.smaato.sdk.core.webview.DiWebViewLayer
 * com.smaato.sdk.core.ub.UbCommonInterface
 * com.smaato.sdk.core.locationaware.DiLocationAware
 * com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin
 */
public final class SmaatoDiClassFactory implements ClassFactory {
  /**
   * Fixed for the instance's lifetime; it decides the target of every get call.
   */
  public final int factoryId;

  public SmaatoDiClassFactory(int i) {
    this.factoryId = i;
  }

  @Override
  public Object get(DiConstructor diConstructor) {
    switch (this.factoryId) {
      // Id 0 goes to DiLocationAware; ids 1 to 7 go to MvvmCommonInterface.
      case 0:
        return DiLocationAware.a(diConstructor);
      case 1:
        return MvvmCommonInterface.d(diConstructor);
      case 2:
        return MvvmCommonInterface.b(diConstructor);
      case 3:
        return MvvmCommonInterface.e(diConstructor);
      case 4:
        return MvvmCommonInterface.g(diConstructor);
      case 5:
        return MvvmCommonInterface.h(diConstructor);
      case 6:
        return MvvmCommonInterface.f(diConstructor);
      case 7:
        return MvvmCommonInterface.c(diConstructor);
      // Ids 8 to 11 go to OMViewabilityPlugin, and 12 to 16 go to UbCommonInterface.
      case 8:
        return OMViewabilityPlugin.b(diConstructor);
      case 9:
        return OMViewabilityPlugin.a(diConstructor);
      case 10:
        return OMViewabilityPlugin.f(diConstructor);
      case 11:
        return OMViewabilityPlugin.e(diConstructor);
      case 12:
        return UbCommonInterface.f(diConstructor);
      case 13:
        return UbCommonInterface.e(diConstructor);
      case 14:
        return UbCommonInterface.b(diConstructor);
      case 15:
        return UbCommonInterface.a(diConstructor);
      case 16:
        return UbCommonInterface.g(diConstructor);
      // Ids 17 to 20 go to DiAdQualityViolationReporterLayer, and 21 and 22 go to DiWebViewLayer.
      case 17:
        return DiAdQualityViolationReporterLayer.e(diConstructor);
      case 18:
        return DiAdQualityViolationReporterLayer.a(diConstructor);
      case 19:
        return DiAdQualityViolationReporterLayer.c(diConstructor);
      case 20:
        return DiAdQualityViolationReporterLayer.d(diConstructor);
      case 21:
        return DiWebViewLayer.c(diConstructor);
      case 22:
        return DiWebViewLayer.a(diConstructor);
      // Ids 23 and 24 go to IahbModuleInterface, and 25 to 27 go to InterstitialModuleInterface.
      case 23:
        return IahbModuleInterface.c(diConstructor);
      case 24:
        return IahbModuleInterface.a(diConstructor);
      case 25:
        return InterstitialModuleInterface.d(diConstructor);
      case 26:
        return InterstitialModuleInterface.b(diConstructor);
      case 27:
        return InterstitialModuleInterface.e(diConstructor);
      // Id 28 and the default both go to NativeModuleInterface, each through a different method.
      case 28:
        return NativeModuleInterface.f(diConstructor);
      // Example: a factory built with 29 or with -1 calls NativeModuleInterface.a with the given
      // DiConstructor.
      default:
        return NativeModuleInterface.a(diConstructor);
    }
  }
}
