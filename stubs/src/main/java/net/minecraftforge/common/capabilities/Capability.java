// Stand-in for net.minecraftforge.common.capabilities.Capability: a capability's identity, one per type name.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
