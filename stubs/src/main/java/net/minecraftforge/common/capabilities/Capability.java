// Stand-in for Forge 47 (not the real class): only what The After calls.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
