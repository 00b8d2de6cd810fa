// Stand-in for the overseas billing SDK's one-off (game currency) payment request.
package com.vallera.oversea.api.request;

public class CTIGameRequest extends CTIBaseRequest {
}
