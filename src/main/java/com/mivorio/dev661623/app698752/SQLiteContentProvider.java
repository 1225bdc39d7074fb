/*
 * Abstract ContentProvider that keeps a per-thread Boolean transaction flag.
 */
package com.mivorio.dev661623.app698752;

import android.content.ContentProvider;

abstract public class SQLiteContentProvider extends ContentProvider
{
	private final ThreadLocal<Boolean> transactionFlag = new ThreadLocal<Boolean>();
}
