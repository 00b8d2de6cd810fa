package com.gartarix.jce.wup;

public class ObjectCreateException extends RuntimeException {
}
