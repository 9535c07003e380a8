/*
 * Declares an empty final class with no members.
 */
package com.landavo.ads;

public final class AdsHelper {
}
