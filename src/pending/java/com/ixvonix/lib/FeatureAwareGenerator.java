package com.ixvonix.lib;

public abstract class FeatureAwareGenerator extends AbstractGenerator {
	
	public GeneratorCodec codec;
	
	public boolean closed;

	static {
		int numbersAsStringsMask = GeneratorFeature.WRITE_NUMBERS_AS_STRINGS.mask;
		int escapeNonAsciiMask = GeneratorFeature.ESCAPE_NON_ASCII.mask;
		int duplicateDetectionMask = GeneratorFeature.STRICT_DUPLICATE_DETECTION.mask;
	}
    
    /**
     * True when any bit of the feature's mask is set in features.
     */
    public final boolean isFeatureEnabled(GeneratorFeature f) {
		return (f.mask & features) != 0;
	}
	
	/**
	 * Bit flag composed of bits that indicate which {@link GeneratorFeature}s
	 * are enabled.
	 */
	public int features;
	
}
