// Stand-in for DataFixerUpper's Type: no data fixing is done here.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
