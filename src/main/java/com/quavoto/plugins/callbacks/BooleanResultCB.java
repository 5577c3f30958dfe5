/*
 * Callback that receives one true-or-false result, such as a play's outcome.
 */
package com.quavoto.plugins.callbacks;

public interface BooleanResultCB {
    void OnResult(boolean ret);
}
