package com.ralroza.party.business.share

/**
 * Has no members. EvbeRoShareService passes itself as this to its layout.
 */
interface ShareCallback
