/*
 * Adds nothing to VodModelBase and only gives the type a distinct name.
 */
package com.tencent.ralroza.vodservice_interface.model;

public class VodHomeFooter extends VodModelBase {
}
