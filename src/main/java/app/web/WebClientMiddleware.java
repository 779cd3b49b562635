/*
 * A web-client middleware for the embedded browser that leaves every call to the next client in the
 * chain; pages subclass it to intercept URL loading.
 */
package app.web;

import com.just.agentweb.MiddlewareWebClientBase;

public class WebClientMiddleware extends MiddlewareWebClientBase {
}
