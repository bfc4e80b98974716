/*
 * Empty abstract base for records; PlainRecord extends it.
 */
package com.mivorio.dev27966.app201059;

public abstract class BaseRecord{}
