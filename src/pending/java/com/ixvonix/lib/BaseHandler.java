/*
 * Empty abstract base that subclasses extend to implement HandlerContract.
 */
package com.ixvonix.lib;

public abstract class BaseHandler implements HandlerContract {
}
