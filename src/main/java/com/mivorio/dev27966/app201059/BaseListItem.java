/*
 * Empty abstract base extended by ListItemImpl and PlainListItem.
 */
package com.mivorio.dev27966.app201059;

public abstract class BaseListItem { }
