/*
 * Converts a room-description response between an immutable Scala case class and the AWS SDK's
 * Java GetRoomResponse. Going out, buildAwsValue unwraps each present field's newtype and sets it
 * on the SDK builder. Coming in, wrap builds a Wrapper that reads each SDK getter into Optional
 * newtypes and exposes them through ReadOnly. asReadOnly and asEditable link the two sides: an
 * editable value becomes read-only by first building an SDK object, and a read-only one becomes
 * editable by copying its fields back. ReadOnly's get methods turn an absent field into an
 * AwsError failure for use in ZIO effects.
 */
package zio.aws.ivschat.model

import scala.jdk.CollectionConverters._
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.BuilderHelper
import zio.aws.core.AwsError

/** @param arn
  *   Room ARN.
  * @param id
  *   Room identifier.
  * @param name
  *   Room name.
  * @param createTime
  *   Time when the room was created.
  * @param updateTime
  *   Time of the room’s last update.
  * @param maximumMessageRatePerSecond
  *   Maximum number of messages per second that can be sent to the room.
  * @param maximumMessageLength
  *   Maximum number of characters in a single message.
  * @param messageReviewHandler
  *   Configuration information for optional review of messages.
  * @param loggingConfigurationIdentifiers
  *   Logging-configuration identifiers attached to the room.
  */
final case class GetRoomResponse(
  arn: Optional[primitives.RoomArn] = Optional.Absent,
  id: Optional[primitives.RoomID] = Optional.Absent,
  name: Optional[primitives.RoomName] = Optional.Absent,
  createTime: Optional[primitives.Time] = Optional.Absent,
  updateTime: Optional[primitives.Time] = Optional.Absent,
  maximumMessageRatePerSecond: Optional[primitives.RoomMaxMessageRatePerSecond] = Optional.Absent,
  maximumMessageLength: Optional[primitives.RoomMaxMessageLength] = Optional.Absent,
  messageReviewHandler: Optional[MessageReviewHandler] = Optional.Absent,
  tags: Optional[Map[primitives.TagKey, primitives.TagValue]] = Optional.Absent,
  loggingConfigurationIdentifiers: Optional[Iterable[primitives.LoggingConfigurationIdentifier]] = Optional.Absent
) {
  /**
   * Each optionallyWith call sets a builder field only when its Optional is Present, so Absent
   * fields are left unset on the SDK object. The two numeric limits are ascribed to Integer
   * because the SDK setters take boxed Java integers. Tags and logging identifiers become Java Map
   * and Collection views. The nested message review handler is built through its own
   * buildAwsValue.
   */
  def buildAwsValue(): software.amazon.awssdk.services.ivschat.model.GetRoomResponse = {
    import GetRoomResponse.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.ivschat.model.GetRoomResponse
      .builder()
      .optionallyWith(arn.map(value => primitives.RoomArn.unwrap(value)))(_.arn)
      .optionallyWith(id.map(value => primitives.RoomID.unwrap(value)))(_.id)
      .optionallyWith(name.map(value => primitives.RoomName.unwrap(value)))(_.name)
      .optionallyWith(createTime.map(value => primitives.Time.unwrap(value)))(_.createTime)
      .optionallyWith(updateTime.map(value => primitives.Time.unwrap(value)))(_.updateTime)
      .optionallyWith(
        maximumMessageRatePerSecond.map(value => primitives.RoomMaxMessageRatePerSecond.unwrap(value): Integer)
      )(_.maximumMessageRatePerSecond)
      .optionallyWith(
        maximumMessageLength.map(value => primitives.RoomMaxMessageLength.unwrap(value): Integer)
      )(_.maximumMessageLength)
      .optionallyWith(messageReviewHandler.map(value => value.buildAwsValue()))(_.messageReviewHandler)
      .optionallyWith(
        tags
          .map(
            _.map { case (key, value) =>
              (primitives.TagKey.unwrap(key), primitives.TagValue.unwrap(value))
            }.asJava
          )
      )(_.tags(_))
      .optionallyWith(
        loggingConfigurationIdentifiers
          .map(value => value.map(item => primitives.LoggingConfigurationIdentifier.unwrap(item)).asJavaCollection)
      )(_.loggingConfigurationIdentifiers(_))
      .build()
  }

  /**
   * Round-trips through the SDK object, so each call builds a fresh SDK value and a fresh Wrapper
   * rather than reusing this instance's fields.
   */
  def asReadOnly: GetRoomResponse.ReadOnly = GetRoomResponse.wrap(buildAwsValue())
}
object GetRoomResponse {
  /**
   * Lazy, so the helper is created on first use; it supplies the BuilderOps syntax that
   * buildAwsValue imports for optionallyWith.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.ivschat.model.GetRoomResponse] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Copies the fields into a new case class. Only messageReviewHandler needs converting, because
     * it is held as its own ReadOnly view. The identifier List fits the Iterable parameter as is.
     */
    def asEditable: GetRoomResponse = GetRoomResponse(
      arn,
      id,
      name,
      createTime,
      updateTime,
      maximumMessageRatePerSecond,
      maximumMessageLength,
      messageReviewHandler.map(value => value.asEditable),
      tags,
      loggingConfigurationIdentifiers
    )
    def arn: Optional[primitives.RoomArn]
    def id: Optional[primitives.RoomID]
    def name: Optional[primitives.RoomName]
    def createTime: Optional[primitives.Time]
    def updateTime: Optional[primitives.Time]
    def maximumMessageRatePerSecond: Optional[primitives.RoomMaxMessageRatePerSecond]
    def maximumMessageLength: Optional[primitives.RoomMaxMessageLength]
    def messageReviewHandler: Optional[MessageReviewHandler.ReadOnly]
    def tags: Optional[Map[primitives.TagKey, primitives.TagValue]]
    /**
     * Exposed as a List while the case class accepts any Iterable, so wrapped values always carry
     * a concrete list.
     */
    def loggingConfigurationIdentifiers: Optional[List[primitives.LoggingConfigurationIdentifier]]

    /**
     * Each get method succeeds with the value when the field is Present and fails with an AwsError
     * carrying the field name when it is Absent. For example, getArn on a response with no arn
     * fails, naming "arn".
     */
    def getArn: zio.IO[AwsError, primitives.RoomArn]                    = AwsError.unwrapOptionField("arn", arn)
    def getId: zio.IO[AwsError, primitives.RoomID]                      = AwsError.unwrapOptionField("id", id)
    def getName: zio.IO[AwsError, primitives.RoomName]                  = AwsError.unwrapOptionField("name", name)
    def getCreateTime: zio.IO[AwsError, primitives.Time]                = AwsError.unwrapOptionField("createTime", createTime)
    def getUpdateTime: zio.IO[AwsError, primitives.Time]                = AwsError.unwrapOptionField("updateTime", updateTime)
    def getMaximumMessageRatePerSecond: zio.IO[AwsError, primitives.RoomMaxMessageRatePerSecond] =
      AwsError.unwrapOptionField("maximumMessageRatePerSecond", maximumMessageRatePerSecond)
    def getMaximumMessageLength: zio.IO[AwsError, primitives.RoomMaxMessageLength] =
      AwsError.unwrapOptionField("maximumMessageLength", maximumMessageLength)
    def getMessageReviewHandler: zio.IO[AwsError, MessageReviewHandler.ReadOnly] =
      AwsError.unwrapOptionField("messageReviewHandler", messageReviewHandler)
    def getTags: zio.IO[AwsError, Map[primitives.TagKey, primitives.TagValue]] =
      AwsError.unwrapOptionField("tags", tags)
    def getLoggingConfigurationIdentifiers: zio.IO[AwsError, List[primitives.LoggingConfigurationIdentifier]] =
      AwsError.unwrapOptionField("loggingConfigurationIdentifiers", loggingConfigurationIdentifiers)
  }
  /**
   * Every field is a val, so all SDK reads and conversions happen once, when wrap is called, not
   * on each access.
   */
  final private class Wrapper(impl: software.amazon.awssdk.services.ivschat.model.GetRoomResponse) extends ReadOnly {
    override val arn: Optional[primitives.RoomArn] =
      optionalFromNullable(impl.arn()).map(value => primitives.RoomArn(value))
    override val id: Optional[primitives.RoomID] =
      optionalFromNullable(impl.id()).map(value => primitives.RoomID(value))
    override val name: Optional[primitives.RoomName] =
      optionalFromNullable(impl.name()).map(value => primitives.RoomName(value))
    override val createTime: Optional[primitives.Time] =
      optionalFromNullable(impl.createTime()).map(value => primitives.Time(value))
    override val updateTime: Optional[primitives.Time] =
      optionalFromNullable(impl.updateTime()).map(value => primitives.Time(value))
    override val maximumMessageRatePerSecond: Optional[primitives.RoomMaxMessageRatePerSecond] = optionalFromNullable(
      impl.maximumMessageRatePerSecond()
    ).map(value => primitives.RoomMaxMessageRatePerSecond(value))
    override val maximumMessageLength: Optional[primitives.RoomMaxMessageLength] =
      optionalFromNullable(impl.maximumMessageLength()).map(value => primitives.RoomMaxMessageLength(value))
    override val messageReviewHandler: Optional[MessageReviewHandler.ReadOnly] =
      optionalFromNullable(impl.messageReviewHandler()).map(value => MessageReviewHandler.wrap(value))
    override val tags: Optional[Map[primitives.TagKey, primitives.TagValue]] =
      // Copies the Java map into an immutable Scala Map, wrapping each key and value in its
      // newtype. An empty SDK map gives Present(Map()), not Absent.
      optionalFromNullable(impl.tags()).map(value =>
        value.asScala.map { case (key, value) =>
          (primitives.TagKey(key), primitives.TagValue(value))
        }.toMap
      )
    /**
     * Preserves the SDK collection's iteration order when building the List.
     */
    override val loggingConfigurationIdentifiers: Optional[List[primitives.LoggingConfigurationIdentifier]] =
      optionalFromNullable(impl.loggingConfigurationIdentifiers()).map(value =>
        value.asScala.map(item => primitives.LoggingConfigurationIdentifier(item)).toList
      )
  }

  /**
   * Wrapper is private, so this is the only way to get a ReadOnly view over an SDK response.
   */
  def wrap(impl: software.amazon.awssdk.services.ivschat.model.GetRoomResponse): ReadOnly = new Wrapper(impl)
}
