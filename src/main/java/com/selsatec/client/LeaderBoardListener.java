/*
 * Marker interface for leaderboard callbacks; it declares no methods.
 */
package com.selsatec.client;

public interface LeaderBoardListener {
}
