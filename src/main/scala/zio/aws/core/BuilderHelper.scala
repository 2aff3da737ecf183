package zio.aws.core

import zio.prelude.data.Optional

/**
 * Gives the builders of the SDK type T `optionallyWith`, which calls a setter only for a Present
 * value and otherwise returns the builder unchanged.
 */
final class BuilderHelper[T] {
  implicit class BuilderOps[B](builder: B) {
    def optionallyWith[A](value: Optional[A]): OptionallyWith[A] = new OptionallyWith(value)

    /**
     * Scala 2.13 resolves an overload on the first argument list only, so the two setter forms
     * are told apart here, by the function's number of parameters.
     */
    final class OptionallyWith[A](value: Optional[A]) {
      def apply(setter: B => A => B): B = value.fold(builder)(setter(builder))
      def apply(setter: (B, A) => B): B = apply(setter.curried)
    }
  }
}
object BuilderHelper {
  def apply[T]: BuilderHelper[T] = new BuilderHelper[T]
}
