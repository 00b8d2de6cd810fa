/*
 * Declares an interface with no methods, so implementing it adds no behaviour.
 */
package com.lordaren.micro.service;

public interface ISimpleService {
}
