/*
 * Empty class with no annotations or members, so it changes nothing.
 */
package valtebex.v_nutrition.mixin;

public class HungerManagerMixin {

}
