// Stand-in for the MVPArms helper that the cache classes call for their argument checks
// (com.jess.arms.utils.MessageLogger.checkNotNull): the same checks as Preconditions.
package com.jess.arms.utils;

public class MessageLogger extends Preconditions {
}
