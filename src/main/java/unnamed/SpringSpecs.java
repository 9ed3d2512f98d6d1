/*
 * Shared cs1 instance holding six fixed spring specs built by ta0.f0, with a through f each
 * returning one of them. The first argument is 0.9 for every Bouncy spec and 1.0 for every
 * NoBouncy one. Within each family the second argument grows with the speed in the name: bouncy
 * 300, 700, 1400; no-bounce 800, 1600, 3800.
 */
package unnamed;

public final class SpringSpecs implements cs1 {
   public static final SpringSpecs INSTANCE = new SpringSpecs();
   public static final f33 MediumBouncySpring = ta0.f0(0.9F, 700.0F, null, 4);
   public static final f33 FastBouncySpring = ta0.f0(0.9F, 1400.0F, null, 4);
   public static final f33 SlowBouncySpring = ta0.f0(0.9F, 300.0F, null, 4);
   public static final f33 FastNoBouncySpring = ta0.f0(1.0F, 1600.0F, null, 4);
   public static final f33 FastestNoBouncySpring = ta0.f0(1.0F, 3800.0F, null, 4);
   public static final f33 MediumNoBouncySpring = ta0.f0(1.0F, 800.0F, null, 4);

   /**
    * The mapping is fixed: a Fast bouncy, b Medium no-bounce, c Fast no-bounce, d Slow bouncy, e
    * Fastest no-bounce, f Medium bouncy.
    */
   @Override
   public final f33 a() {
      return FastBouncySpring;
   }

   @Override
   public final f33 b() {
      return MediumNoBouncySpring;
   }

   @Override
   public final f33 c() {
      return FastNoBouncySpring;
   }

   @Override
   public final f33 d() {
      return SlowBouncySpring;
   }

   @Override
   public final f33 e() {
      return FastestNoBouncySpring;
   }

   @Override
   public final f33 f() {
      return MediumBouncySpring;
   }
}
