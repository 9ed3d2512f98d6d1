/*
 * Encodes and decodes byte arrays for a kotlinx serialization array codec base. When encoding,
 * arraySize reports the array length and writeContent emits each byte after its element index.
 * When decoding, toBuilder wraps an existing array in a ByteBuffer, and readElement appends one
 * byte at a time to that buffer. One shared INSTANCE is built from the spec held in BuildConfig.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ByteArrayCodec extends LongArrayTypeBase {

   public static final ByteArrayCodec INSTANCE = new ByteArrayCodec(BuildConfig.ByteCodecSpecInstance);

	@Override
   public final int arraySize(Object obj) {
	  byte[] array = (byte[])obj;
	  // getClass() serves only as a null check: a null argument throws NullPointerException before
	  // the length is read.
	  array.getClass();
	  return array.length;
   }
      
	@Override
   public final void readElement(UntypedValue untypedValue, int i, Object obj) {
	  ByteBuffer byteBuffer = (ByteBuffer)obj;
	  byteBuffer.getClass();
	  byte b = ((ScreenActions)untypedValue).readByte();
	  // Runs before the store, so the indexed write below relies on it leaving a free slot at
	  // index count.
	  ShortBufferBase.growIfFull(byteBuffer);
	  byte[] bArr = byteBuffer.buffer;
	  // Post-increment: the byte lands in the old count slot, and count afterwards equals the
	  // number of bytes held, e.g. 3 becomes 4 with the byte at index 3.
	  int i2 = byteBuffer.count;
	  byteBuffer.count = i2 + 1;
	  bArr[i2] = b;
   }

	@Override
   public final Object toBuilder(Object obj) {
	  byte[] bytes = (byte[])obj;
	  bytes.getClass();
	  ByteBuffer byteBuffer = new ByteBuffer();
      // The passed array itself becomes the backing store and count starts at its full length, so
      // bytes read later are appended after the existing content.
      byteBuffer.buffer = bytes;
      byteBuffer.count = bytes.length;
      byteBuffer.ensureCapacity(10);
      return byteBuffer;
   }
      
	@Override
   public final Object emptyArray() {
      return new byte[0];
   }
      
	@Override
   public final void writeContent(ElementEncoder encoder, Object array, int i) {
	  byte[] src = (byte[])array;
	  encoder.getClass();
      src.getClass();

      // Only the first i bytes are written, with i set by the caller; an i larger than src.length
      // throws ArrayIndexOutOfBoundsException.
      for (int i2 = 0; i2 < i; i2++) {
         byte b = src[i2];
         encoder.encodeElement(this.descriptor, i2);
         encoder.encodeByte(b);
      }
   }
      
	public ByteArrayCodec(KSerializer keySelect) {
      super(keySelect);
   }
}
