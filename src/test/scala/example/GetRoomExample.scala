/*
 * Builds a room with several fields set and arn, id, createTime and updateTime left Absent. It
 * then converts that room to the SDK object, wraps the object again and prints each stage, so both
 * directions of the conversion can be seen.
 */
package example

import software.amazon.awssdk.services.ivschat.model.FallbackResult
import zio.{Runtime, Unsafe}
import zio.aws.ivschat.model.{GetRoomResponse, MessageReviewHandler}
import zio.aws.ivschat.model.primitives._
import zio.prelude.data.Optional

/** Builds a room, turns it into the SDK object and back, and reads two fields through get methods. */
object GetRoomExample {
  def main(args: Array[String]): Unit = {
    val room = GetRoomResponse(
      name = Optional.Present(RoomName("lobby")),
      maximumMessageRatePerSecond = Optional.Present(RoomMaxMessageRatePerSecond(10)),
      maximumMessageLength = Optional.Present(RoomMaxMessageLength(500)),
      messageReviewHandler = Optional.Present(
        MessageReviewHandler(Optional.Present(LambdaArn("review-handler")), Optional.Present(FallbackResult.ALLOW))
      ),
      tags = Optional.Present(Map(TagKey("team") -> TagValue("chat"))),
      loggingConfigurationIdentifiers = Optional.Present(List(LoggingConfigurationIdentifier("logging-1")))
    )
    // Absent fields are simply not set here, so they print as null in the SDK object.
    val sdk = room.buildAwsValue()
    println(s"SDK object: $sdk")
    val view = GetRoomResponse.wrap(sdk)
    println(s"asEditable: ${view.asEditable}")
    // Running an effect needs an Unsafe token. The either moves any AwsError into a Left, so a
    // failing get method prints a value instead of throwing.
    Unsafe.unsafe { implicit unsafe =>
      println(s"getName: ${Runtime.default.unsafe.run(view.getName.either)}")
      // updateTime was never set, so this prints a Left naming updateTime rather than a Right.
      println(s"getUpdateTime: ${Runtime.default.unsafe.run(view.getUpdateTime.either)}")
    }
  }
}
