// Stand-in for AdMob (an ad service, not rebuilt): an ad request.
package com.google.ads;

public class c {
}
