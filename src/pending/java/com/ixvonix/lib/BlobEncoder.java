/*
 * Encodes an ExperimentIds model by casting both arguments and writing clearBlob and then
 * encryptedBlob through the ValueWriter2, each under a fixed field descriptor.
 */
package com.ixvonix.lib;

import java.io.IOException;

/**
 * Writes the clear and encrypted blob fields of a model.
 */
public final class BlobEncoder implements ObjectEncoder {
  /**
   * The encoder has no instance fields, so one shared instance serves every call.
   */
  public static final BlobEncoder INSTANCE = new BlobEncoder();

  public static final FieldDescriptor CLEAR_BLOB = FieldDescriptor.withName("clearBlob");

  public static final FieldDescriptor ENCRYPTED_BLOB = FieldDescriptor.withName("encryptedBlob");

  @Override
  public final void encode(Object o, Object oValueWriter2) throws IOException {
    ValueWriter2 objectValueWriter2 = (ValueWriter2) oValueWriter2;
    ExperimentIds model = (ExperimentIds) o;
    objectValueWriter2.writeObject(CLEAR_BLOB, model.clearBlob);
    objectValueWriter2.writeObject(ENCRYPTED_BLOB, model.encryptedBlob);
  }
}
