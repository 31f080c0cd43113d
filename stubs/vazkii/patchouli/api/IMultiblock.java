package vazkii.patchouli.api;
// Stand-in for Patchouli's IMultiblock: a multiblock.

public interface IMultiblock {
}
