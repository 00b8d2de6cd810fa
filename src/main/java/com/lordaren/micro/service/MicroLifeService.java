/*
 * Declares a memberless interface that bounds every service type the party mapper returns.
 */
package com.lordaren.micro.service;

public interface MicroLifeService {
}
