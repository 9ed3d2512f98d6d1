/*
 * One QR version's block layout at ECC-M, as QrEncoder.VERSIONS lists them: the version, its total
 * codewords, the error-correction codewords per block, and the two groups of blocks with their data
 * codewords each; the alignment pattern centres.
 */
package unnamed;

public final class QrVersionInfo {
    public final byte version;
    public final int totalCodewords;
    public final byte eccCodewordsPerBlock;
    public final byte group1Blocks;
    public final byte group1DataCodewords;
    public final byte group2Blocks;
    public final byte group2DataCodewords;
    public final int[] alignmentPositions;

    public QrVersionInfo(int version, int totalCodewords, int eccCodewordsPerBlock, int group1Blocks, int group1DataCodewords,
                         int group2Blocks, int group2DataCodewords, int[] alignmentPositions) {
        this.version = (byte) version;
        this.totalCodewords = totalCodewords;
        this.eccCodewordsPerBlock = (byte) eccCodewordsPerBlock;
        this.group1Blocks = (byte) group1Blocks;
        this.group1DataCodewords = (byte) group1DataCodewords;
        this.group2Blocks = (byte) group2Blocks;
        this.group2DataCodewords = (byte) group2DataCodewords;
        this.alignmentPositions = alignmentPositions;
    }

    /** The data codewords of all blocks. */
    public int dataCodewords() {
        return group1Blocks * group1DataCodewords + group2Blocks * group2DataCodewords;
    }
}
