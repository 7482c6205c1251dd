// Stand-in for the ad SDK's base class of its reported records (not served by Maven Central); the records only
// extend it.
package com.kwad.sdk.commercial.c;

public class a_2 {
}
