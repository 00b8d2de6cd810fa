package rpc.model;

/**
 * Pairs a response type with its request type.
 *
 * @param <Rsp> response type
 * @param <Req> request type
 */
public class RpcCall<Rsp extends MapResponse, Req extends MapRequest> {

}
