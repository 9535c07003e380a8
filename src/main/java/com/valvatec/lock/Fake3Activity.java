/*
 * Pattern screen that adds nothing; all behavior comes from PatternActivity.
 */
package com.valvatec.lock;

public class Fake3Activity extends PatternActivity{

}
