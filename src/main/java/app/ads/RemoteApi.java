package app.ads;

import j7.y;

import v6.h0_2;

/**
 * Single request whose target address the caller passes in full on each call.
 */
public interface RemoteApi {
    @j7.f_2
    h7.b_2<h0_2> fetchUrl(@y final String url);
}
