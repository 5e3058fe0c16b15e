/*
 * Three outcomes of a service call: success, unavailable service, or error.
 */
package com.ixvonix.lib;

public enum ServiceResult {
  OPERATION_SUCCESS,
  SERVICE_NOT_AVAILABLE,
  SERVICE_ERROR
}
