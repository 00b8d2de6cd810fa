// Stand-in for the store billing SDK's one-off purchase request (billing is not rebuilt here).
package com.vallera.oversea.api.request;

public class CTIGameRequest extends CTIBaseRequest {
}
