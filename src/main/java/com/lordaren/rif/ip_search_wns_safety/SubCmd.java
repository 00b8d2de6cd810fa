package com.lordaren.rif.ip_search_wns_safety;

import java.io.Serializable;

/**
 * Sub-command 16 for the IP search. calvavel.SubCmd holds the same value in its own copy.
 */
public final class SubCmd implements Serializable {
    public static final int _CMD_IP_SEARCH = 16;
}
