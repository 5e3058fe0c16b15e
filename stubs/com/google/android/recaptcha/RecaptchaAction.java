// Stand-in for reCAPTCHA Enterprise's com.google.android.recaptcha.RecaptchaAction (the SDK is not
// served): the action a token is asked for.
package com.google.android.recaptcha;

public class RecaptchaAction {
}
