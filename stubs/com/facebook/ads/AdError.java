// Stand-in for Facebook Audience Network's load error.
package com.facebook.ads;

/**
 * Carries no code or message, unlike Audience Network's AdError.
 */
public class AdError {
}
