package zio.aws.core

import zio.IO
import zio.ZIO
import zio.prelude.data.Optional

/**
 * The failure of a get method whose field is Absent; it carries that field's name.
 */
final case class AwsError(absentField: String)
object AwsError {
  def unwrapOptionField[A](name: String, value: Optional[A]): IO[AwsError, A] =
    ZIO.fromOption(value.toOption).orElseFail(AwsError(name))
}
