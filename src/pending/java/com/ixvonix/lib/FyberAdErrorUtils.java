/*
 * Translates DT Exchange SDK outcomes into Google Mobile Ads AdError values under one fixed
 * domain, and applies optional user settings from a mediation Bundle. Load errors map to codes 300
 * to 317 with 399 for anything unlisted, init statuses map to 200 to 203 with 299 as fallback, and
 * each message embeds the enum's string form.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveErrorCode;
import com.fyber.inneractive.sdk.external.InneractiveUserConfig;
import com.fyber.inneractive.sdk.external.OnFyberMarketplaceInitializedListener;
import com.google.android.gms.ads.AdError;

public abstract class FyberAdErrorUtils {
   /**
    * A null error code throws NullPointerException at the switch, since a switch on an enum
    * dereferences it.
    */
   public static AdError errorCodeToAdError(InneractiveErrorCode errorCode) {
      int code;
      switch(errorCode) {
         case CONNECTION_ERROR:
            code = 300;
            break;
         case CONNECTION_TIMEOUT:
            code = 301;
            break;
         case INVALID_INPUT:
            code = 308;
            break;
         case LOAD_TIMEOUT:
            code = 307;
            break;
         case NON_SECURE_CONTENT_DETECTED:
            code = 313;
            break;
         case NO_FILL:
            code = 302;
            break;
         case SDK_INTERNAL_ERROR:
            code = 305;
            break;
         case SERVER_INTERNAL_ERROR:
            code = 304;
            break;
         case SERVER_INVALID_RESPONSE:
            code = 303;
            break;
         case SPOT_DISABLED:
            code = 309;
            break;
         case UNSPECIFIED:
            code = 306;
            break;
         case UNSUPPORTED_SPOT:
            code = 310;
            break;
         case IN_FLIGHT_TIMEOUT:
            code = 311;
            break;
         case SDK_NOT_INITIALIZED:
            code = 312;
            break;
         case ERROR_CONFIGURATION_MISMATCH:
            code = 314;
            break;
         case NATIVE_ADS_NOT_SUPPORTED_FOR_OS:
            code = 315;
            break;
         case ERROR_CONFIGURATION_NO_SUCH_SPOT:
            code = 316;
            break;
         case SDK_NOT_INITIALIZED_OR_CONFIG_ERROR:
            code = 317;
            break;
         default:
            // Any constant not listed above falls back to 399.
            code = 399;
      }

      return new AdError(code, "DT Exchange failed to request ad with reason: " + errorCode, "com.google.ads.mediation.dtexchange");
   }

   /**
    * Even SUCCESSFULLY yields an AdError, with code 200, so callers must check the status before
    * treating the result as a failure.
    */
   public static AdError initStatusToAdError(OnFyberMarketplaceInitializedListener.FyberInitStatus status) {
      int code;
      switch(status) {
         case FAILED:
            code = 202;
            break;
         case FAILED_NO_KITS_DETECTED:
            code = 201;
            break;
         case INVALID_APP_ID:
            code = 203;
            break;
         case SUCCESSFULLY:
            code = 200;
            break;
         default:
            code = 299;
      }

      return new AdError(code, "DT Exchange failed to initialize with reason: " + status, "com.google.ads.mediation.dtexchange");
   }

   /**
    * A null bundle changes nothing; otherwise user params are always pushed, with age set only
    * when its key is present, and muteVideo is applied only when present, leaving the SDK's mute
    * setting untouched otherwise.
    */
   public static void applyUserParams(Bundle bundle) {
      if(bundle != null) {
         InneractiveUserConfig config = new InneractiveUserConfig();
         if(bundle.containsKey("age")) {
            // The default 0 applies when the age key holds a value that is not an int.
            config.setAge(bundle.getInt("age", 0));
         }

         InneractiveAdManager.setUserParams(config);
         if(bundle.containsKey("muteVideo")) {
            InneractiveAdManager.setMuteVideo(bundle.getBoolean("muteVideo", false));
         }
      }
   }
}
