// Stand-in for the Digital Turbine Ignite SDK's error codes (called members only).
package com.ixvonix.lib;

public enum IgniteErrorCode {
    ONE_DT_GENERAL_ERROR
}
