/*
 * Declares an empty interface; implementing it adds no methods to satisfy.
 */
package com.ralroza.party.business.accompany;

public interface RoomAccompanyController {
}
