/*
 * Declares zio-prelude newtypes over String, Int and Instant for the chat model. Each object X
 * extends Newtype, and the alias type X = X.Type lets X name the type too, so X(value) wraps and
 * X.unwrap(value) unwraps. For example, a RoomName cannot be passed where a TagKey is expected.
 */
package zio.aws.ivschat.model

import zio.prelude.Newtype

object primitives {
  object LambdaArn extends Newtype[String]
  type LambdaArn = LambdaArn.Type
  object LoggingConfigurationIdentifier extends Newtype[String]
  type LoggingConfigurationIdentifier = LoggingConfigurationIdentifier.Type
  object RoomArn extends Newtype[String]
  type RoomArn = RoomArn.Type
  object RoomID extends Newtype[String]
  type RoomID = RoomID.Type
  /**
   * No assertion is declared, so any Int, zero or negative included, wraps unchecked.
   */
  object RoomMaxMessageLength extends Newtype[Int]
  type RoomMaxMessageLength = RoomMaxMessageLength.Type
  object RoomMaxMessageRatePerSecond extends Newtype[Int]
  type RoomMaxMessageRatePerSecond = RoomMaxMessageRatePerSecond.Type
  object RoomName extends Newtype[String]
  type RoomName = RoomName.Type
  object TagKey extends Newtype[String]
  type TagKey = TagKey.Type
  object TagValue extends Newtype[String]
  type TagValue = TagValue.Type
  object Time extends Newtype[java.time.Instant]
  type Time = Time.Type
}
