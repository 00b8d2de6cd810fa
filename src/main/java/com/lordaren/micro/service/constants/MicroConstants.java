/*
 * Two package-name constants, implicitly public static final because they are interface fields.
 */
package com.lordaren.micro.service.constants;

public interface MicroConstants {
    String PACKAGE_OF_SIMPLE_GENERATE_FILE = "com.lordaren.micro.module.names";
    String PACKAGE_OF_SIMPLE_SERVICE_MAPPER_GENERATE_NAME = "com.lordaren.micro.simple.mapper";
}
